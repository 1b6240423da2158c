// Stand-in for QuickSet's IControl IPC interface (LG's QuickSet SDK is not available): the client
// side, which marshals each call over the IBinder that the control service hands back.
package app.control.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IControl {
	public static final String DESCRIPTOR = "com.uei.control.IControl";
	static final int REGISTER_CALLBACK = IBinder.FIRST_CALL_TRANSACTION;
	static final int SEND_PATTERN = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int STOP = IBinder.FIRST_CALL_TRANSACTION + 2;

	private final IBinder remote;

	public IControl(IBinder remote) {
		this.remote = remote;
	}

	public void registerCallback(IControlService callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeStrongBinder(callback == null ? null : callback.asBinder());
		Ipc.call(remote, REGISTER_CALLBACK, data).recycle();
	}

	public int sendPattern(int frequency, int[] pattern) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeInt(frequency);
		data.writeIntArray(pattern);
		return Ipc.readInt(Ipc.call(remote, SEND_PATTERN, data));
	}

	public int stop() throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return Ipc.readInt(Ipc.call(remote, STOP, data));
	}
}
