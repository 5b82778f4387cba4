package com.telrelin.producer.view.model;

import com.telrelin.base.network.model.Model;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class SystemModel extends Model {

    public void checkUpdate(int versionType, int platformType, Callback callback){
        OkGo.<String> get("http://203.0.113.10/supplier/system/getVersion")
                .params("versionType",versionType)
                .params("platformType",platformType)
                .execute(callback);
    }
}
