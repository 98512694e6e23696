// Stand-in for the game-center service's init listener (see MiCommplatform).
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> permissions, int code);

    void onMiSplashEnd();
}
