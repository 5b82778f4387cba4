/*
 * Gives TextWatcher empty bodies for all three callbacks, so a subclass overrides only the
 * callbacks it needs and ignores the rest.
 */
package com.telrelin.base.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听，三个方法都为空实现，按需重写
 */
public class FTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
