// Stand-in for Unity Ads PlayerMetaData (the SDK is not served by the Maven registry): the server id and whether it was committed.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {
    public String serverId;
    public boolean committed;

    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void commit() {
        committed = true;
    }
}
