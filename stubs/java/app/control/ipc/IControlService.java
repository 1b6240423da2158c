// Stand-in for QuickSet's IControlService callback interface (LG's QuickSet SDK is not available).
package app.control.ipc;

import android.os.IInterface;

public interface IControlService extends IInterface {
}
