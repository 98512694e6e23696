// Stand-in for the game-center service's exit listener (see MiCommplatform).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
