// Stand-in for QuickSet's ISetupReadyCallback (LG's QuickSet SDK is not available): the setup
// service calls it over its binder when the IR hardware is ready.
package app.control.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetupReadyCallback extends IInterface {
	String DESCRIPTOR = "com.uei.control.ISetupReadyCallback";
	int SETUP_READY = IBinder.FIRST_CALL_TRANSACTION;

	void setupReady(int statusCode) throws RemoteException;

	abstract class Stub extends Binder implements ISetupReadyCallback {

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code != SETUP_READY) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(DESCRIPTOR);
			setupReady(data.readInt());
			reply.writeNoException();
			return true;
		}

		/** The service side: calls setupReady on the client's callback binder. */
		public static void call(IBinder callback, int statusCode) throws RemoteException {
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(statusCode);
			Ipc.call(callback, SETUP_READY, data).recycle();
		}
	}
}
