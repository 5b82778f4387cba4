/*
 * Lets PictureSelector compress chosen pictures with Luban. onStartCompress hands the source URIs
 * to Luban and reports each result back through the selector's callback, keyed by the source.
 */
package com.telrelin.base.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector 的图片压缩引擎，使用 Luban 压缩
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Files under 100 KB are left as they are.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            // Nothing needs preparing before compression starts.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // When the callback is null, results are dropped; otherwise the compressed file's
                // absolute path is paired with its source.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // A null path tells PictureSelector to keep the original file.
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
