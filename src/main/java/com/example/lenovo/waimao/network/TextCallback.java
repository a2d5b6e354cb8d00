package com.example.lenovo.waimao.network;

/**
 * Hands a text (such as a tapped article's address) to the caller.
 */
public interface TextCallback {
    void onResult(String text);
}
