package app.init;

/**
 * Maps a status code from the QuickSet services to this library's result code.
 */
public class StatusMapper {

	/** 0 is success; the codes ErrorMessages knows pass through; any other code becomes 1, no result. */
	public static int map(int status) {
		return ErrorMessages.isKnown(status) ? status : 1;
	}
}
