/*
 * Host-side receiver for the integer event codes that Bunny sends.
 */
package com.melvevio.sy.bunny;

public interface Callback {
    void sendMessage(int message);
}
