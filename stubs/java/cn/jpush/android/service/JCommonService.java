// Stand-in for JPush (cn.jpush.android): not the real library. The service the real SDK keeps
// its long connection in; there is no connection here, so it only runs when started.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
