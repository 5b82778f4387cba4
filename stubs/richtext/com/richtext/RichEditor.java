// Stand-in for the com.richtext image-text editor, which no registry here serves.
// Hands the editing on to jp.wasabeef's RichEditor (served) and adds the image click listener
// the app calls: a page script reports the src of a tapped <img> through a JavaScript interface.
package com.richtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    /** Told the src attribute of an image the user tapped. */
    public interface OnImageClickListener {
        void onImageClick(String url);
    }

    private static final String HOOK = "javascript:document.addEventListener('click', function(e) {"
            + " if (e.target && e.target.tagName == 'IMG') { RichTextImage.onClick(e.target.getAttribute('src')); }"
            + " }, true);";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnImageClickListener imageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new ImageBridge(), "RichTextImage");
        // exec waits until the editor page has loaded.
        exec(HOOK);
    }

    public void setImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Called by the page script on a background thread; the listener runs on the main thread. */
    public class ImageBridge {
        @JavascriptInterface
        public void onClick(String url) {
            mainHandler.post(() -> {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(url);
                }
            });
        }
    }
}
