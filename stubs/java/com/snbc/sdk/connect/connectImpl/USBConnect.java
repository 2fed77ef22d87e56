// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): the USB link, only named
// as a field type by the code; nothing connects over USB.
package com.snbc.sdk.connect.connectImpl;

public class USBConnect {
}
