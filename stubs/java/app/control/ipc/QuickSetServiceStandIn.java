// Plain stand-in for LG's QuickSet IR service (a device; not rebuilt), for runs and tests to bind:
// its two binders answer the IControl and ISetup calls and keep every pattern sent.
package app.control.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class QuickSetServiceStandIn extends Service {
	/** Each pattern sent, with its carrier frequency first. */
	public final List<int[]> sent = new ArrayList<>();
	private final List<IBinder> readyCallbacks = new ArrayList<>();
	private IBinder learnCallback;
	private long session = 0;
	private int lastResult = 1;

	public final IBinder control = new Binder() {
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			data.enforceInterface(IControl.DESCRIPTOR);
			switch (code) {
				case IControl.REGISTER_CALLBACK:
					data.readStrongBinder();
					reply.writeNoException();
					return true;
				case IControl.SEND_PATTERN:
					int frequency = data.readInt();
					int[] pattern = data.createIntArray();
					int[] entry = new int[pattern.length + 1];
					entry[0] = frequency;
					System.arraycopy(pattern, 0, entry, 1, pattern.length);
					synchronized (sent) {
						sent.add(entry);
					}
					reply.writeNoException();
					reply.writeInt(0);
					return true;
				case IControl.STOP:
					reply.writeNoException();
					reply.writeInt(0);
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
	};

	public final IBinder setup = new Binder() {
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			data.enforceInterface(ISetup.DESCRIPTOR);
			switch (code) {
				case ISetup.ACTIVATE:
					String token = data.readString();
					lastResult = token != null && !token.isEmpty() ? 0 : 1;
					reply.writeNoException();
					reply.writeInt(lastResult == 0 ? 1 : 0);
					return true;
				case ISetup.GET_RESULT:
					reply.writeNoException();
					reply.writeInt(lastResult);
					return true;
				case ISetup.NEW_SESSION:
					session++;
					reply.writeNoException();
					reply.writeLong(session);
					return true;
				case ISetup.CHECK_SESSION:
					long asked = data.readLong();
					reply.writeNoException();
					reply.writeInt(asked != 0 && asked == session ? 0 : 6);
					return true;
				case ISetup.REGISTER_READY:
					IBinder callback = data.readStrongBinder();
					readyCallbacks.add(callback);
					reply.writeNoException();
					// The hardware of this stand-in is up at once.
					ISetupReadyCallback.Stub.call(callback, 0);
					return true;
				case ISetup.UNREGISTER_READY:
					readyCallbacks.remove(data.readStrongBinder());
					reply.writeNoException();
					return true;
				case ISetup.REGISTER_LEARN:
					learnCallback = data.readStrongBinder();
					reply.writeNoException();
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return ISetup.DESCRIPTOR.equals(intent.getAction()) ? setup : control;
	}
}
