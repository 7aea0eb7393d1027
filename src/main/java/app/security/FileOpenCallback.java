package app.security;

import com.tencent.smtt.sdk.ValueCallback;

class FileOpenCallback implements ValueCallback {

    final FileDownloader owner;

    FileOpenCallback(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Object o) {
        onResult((String) o);
    }

    public void onResult(String result) {
    }
}
