/*
 * Describes the status codes -1, 0, 1, 6, 9 and 18 in fixed text; any other code becomes "Unknown
 * error " plus the code, so 42 gives "Unknown error 42".
 */
package app.init;

/**
 * Descriptions of the result and session status codes that IRBlaster reports.
 */
public class ErrorMessages {

	/**
	 * Must list the same codes that getMessage names, since StatusMapper turns any code not listed
	 * here into 1.
	 */
	static boolean isKnown(int code) {
		switch (code) {
			case -1:
			case 0:
			case 1:
			case 6:
			case 9:
			case 18:
				return true;
			default:
				return false;
		}
	}

	public static String getMessage(int code) {
		switch (code) {
			case -1:
				return "QuickSet services are not activated";
			case 0:
				return "Success";
			case 1:
				return "No result from the QuickSet service";
			case 6:
				return "Invalid session";
			case 9:
				return "IR blaster is busy, try again";
			case 18:
				return "IR sending is blocked by the device policy";
			default:
				return "Unknown error " + code;
		}
	}
}
