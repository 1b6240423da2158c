// Part of the stand-in for QuickSet's IPC interfaces: one transaction and its reply.
package app.control.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class Ipc {

	/** Sends data (recycled here) and returns the reply, past its exception header. */
	static Parcel call(IBinder remote, int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
	}

	static int readInt(Parcel reply) {
		int value = reply.readInt();
		reply.recycle();
		return value;
	}
}
