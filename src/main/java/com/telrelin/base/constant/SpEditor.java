/*
 * Stores the keyboard height in one private SharedPreferences file through a lazily created
 * singleton; getKeyboardHeight returns 0 until setKeyboardHeight has stored a value.
 */
package com.telrelin.base.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrelin.base.BaseApp;

public class SpEditor {
    public static final String SHARED_PREFERENCES_NAME = "du_nong_base";
    public static final String KEYBOARD_HEIGHT = "keyboard_height";

    private SpEditor(){}
    public static SpEditor getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static final class InstanceHolder{
        static final SpEditor instance = new SpEditor();
    }

    public int getKeyboardHeight(){
        return getSp().getInt(KEYBOARD_HEIGHT,0);
    }

    public void setKeyboardHeight(int value){
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getKeyboardHeight already sees the new value.
        getSp().edit().putInt(KEYBOARD_HEIGHT,value).apply();
    }


    public SharedPreferences getSp(){
        return BaseApp.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

}
