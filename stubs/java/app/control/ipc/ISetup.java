// Stand-in for QuickSet's ISetup IPC interface (LG's QuickSet SDK is not available): the client
// side, which marshals each call over the IBinder that the setup service hands back.
package app.control.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ISetup {
	public static final String DESCRIPTOR = "com.uei.control.ISetup";
	static final int ACTIVATE = IBinder.FIRST_CALL_TRANSACTION;
	static final int GET_RESULT = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int NEW_SESSION = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int CHECK_SESSION = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int REGISTER_READY = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int UNREGISTER_READY = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int REGISTER_LEARN = IBinder.FIRST_CALL_TRANSACTION + 6;

	private final IBinder remote;

	public ISetup(IBinder remote) {
		this.remote = remote;
	}

	private Parcel request() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	public boolean activate(String token) throws RemoteException {
		Parcel data = request();
		data.writeString(token);
		return Ipc.readInt(Ipc.call(remote, ACTIVATE, data)) != 0;
	}

	public int getResult() throws RemoteException {
		return Ipc.readInt(Ipc.call(remote, GET_RESULT, request()));
	}

	public long newSession() throws RemoteException {
		Parcel reply = Ipc.call(remote, NEW_SESSION, request());
		long session = reply.readLong();
		reply.recycle();
		return session;
	}

	public int checkSession(long session) throws RemoteException {
		Parcel data = request();
		data.writeLong(session);
		return Ipc.readInt(Ipc.call(remote, CHECK_SESSION, data));
	}

	public void registerReadyCallback(ISetupReadyCallback callback) throws RemoteException {
		sendCallback(REGISTER_READY, callback);
	}

	public void unregisterReadyCallback(ISetupReadyCallback callback) throws RemoteException {
		sendCallback(UNREGISTER_READY, callback);
	}

	public void registerLearnCallback(ILearnIRStatusCallback callback) throws RemoteException {
		sendCallback(REGISTER_LEARN, callback);
	}

	private void sendCallback(int code, IInterface callback) throws RemoteException {
		Parcel data = request();
		data.writeStrongBinder(callback.asBinder());
		Ipc.call(remote, code, data).recycle();
	}
}
