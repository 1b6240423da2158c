// Plain stand-in for the "irda" system service of phones below API 19 (a device; not rebuilt):
// runs and tests set it with ShadowContextImpl.setSystemService; it keeps what it is sent.
package com.cynonex.rmtcrtol;

import java.util.ArrayList;
import java.util.List;

public class IrdaServiceStandIn {
    public final List<String> sent = new ArrayList<>();

    public void write_irsend(String pattern) {
        sent.add(pattern);
    }
}
