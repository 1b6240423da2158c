// Plain stand-in for the phone's IR emitter service "consumer_ir" (a device; Robolectric has none):
// runs and tests register it with ShadowServiceManager.addBinderService; it keeps what it is sent.
package com.cynonex.rmtcrtol;

import android.hardware.IConsumerIrService;
import android.os.PermissionEnforcer;

import java.util.ArrayList;
import java.util.List;

public class ConsumerIrServiceStandIn extends IConsumerIrService.Stub {
    /** Each pattern sent, with its carrier frequency first. */
    public final List<int[]> sent = new ArrayList<>();

    public ConsumerIrServiceStandIn() {
        super(new PermissionEnforcer() {
        });
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        int[] entry = new int[pattern.length + 1];
        entry[0] = carrierFrequency;
        System.arraycopy(pattern, 0, entry, 1, pattern.length);
        sent.add(entry);
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[]{30000, 60000};
    }
}
