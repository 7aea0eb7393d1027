/*
 * Receives the QbSdk file reader's result string when FileDownloader opens a file, and ignores it.
 */
package app.security;

import com.tencent.smtt.sdk.ValueCallback;

class FileOpenCallback implements ValueCallback<String> {

    final FileDownloader owner;

    FileOpenCallback(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String result) {
    }
}
