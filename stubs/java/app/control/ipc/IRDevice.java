// Stand-in for QuickSet's IRDevice record (LG's QuickSet SDK is not available); IRBlaster only
// declares an array of it.
package app.control.ipc;

public class IRDevice {
}
