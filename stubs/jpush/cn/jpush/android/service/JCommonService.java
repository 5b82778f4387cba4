// Stand-in for JPush's JCommonService (cn.jpush.android), whose push service can't be had here.
// A plain Service that the app's jpush package extends; it offers no binding.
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
