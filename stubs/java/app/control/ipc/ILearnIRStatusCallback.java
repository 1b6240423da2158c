// Stand-in for QuickSet's ILearnIRStatusCallback (LG's QuickSet SDK is not available): the setup
// service reports IR learning over its binder.
package app.control.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILearnIRStatusCallback extends IInterface {
	String DESCRIPTOR = "com.uei.control.ILearnIRStatusCallback";
	int LEARN_READY = IBinder.FIRST_CALL_TRANSACTION;
	int LEARN_COMPLETED = IBinder.FIRST_CALL_TRANSACTION + 1;

	void learnIRReady(int statusCode) throws RemoteException;

	void learnIRCompleted(int statusCode) throws RemoteException;

	abstract class Stub extends Binder implements ILearnIRStatusCallback {

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code != LEARN_READY && code != LEARN_COMPLETED) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(DESCRIPTOR);
			if (code == LEARN_READY) {
				learnIRReady(data.readInt());
			} else {
				learnIRCompleted(data.readInt());
			}
			reply.writeNoException();
			return true;
		}
	}
}
