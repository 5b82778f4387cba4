/*
 * Sends the update check as an OkGo GET request carrying versionType and platformType as query
 * parameters, and passes the server reply to the callback.
 */
package com.telrelin.producer.view.model;

import com.telrelin.base.network.model.Model;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class SystemModel extends Model {

    public void checkUpdate(int versionType, int platformType, Callback callback){
        OkGo.<String> get(Url.CHECK_UPDATE)
                .params("versionType",versionType)
                .params("platformType",platformType)
                .execute(callback);
    }
}
