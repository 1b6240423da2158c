package app.init;

/**
 * This interface is used by the IRBlaster class for registering callback objects for notifying
 * the caller about SDK events.
 */
public interface IRBlasterCallback {
	/** Method indicating SDK is ready to work. */
	void onReady();

	/** 
	 * Method indicating that a new device was added.
	 * @param DeviceId the ID of the recently added device.
	 * */
	void onDeviceAdded(int DeviceId);

	/**
	 * Method indicating a failure in the SDK.
	 * @param errorCode
	 *            An error code showing the reason for the failure.
	 */
	void onError(int errorCode);

	/**
	 * Called when the learning IR operation is accomplished.
	 * 
	 * @param status
	 *            result code
	 */
	void onLearnIRCompleted(int status);

}
