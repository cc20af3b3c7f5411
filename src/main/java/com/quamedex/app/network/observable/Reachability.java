package com.quamedex.app.network.observable;

import com.quamedex.app.network.APIClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Reachability {

    private static final int TIMEOUT_MILLIS = 2000;

    /**
     * Emits one Boolean: whether a connection to the store's server (host and port of the API base
     * URL) opens within the timeout. False while no APIClient has been built.
     */
    public static Observable<Boolean> isInternetAvailable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                String baseUrl = APIClient.getBaseUrl();
                if (baseUrl == null) {
                    return false;
                }
                URL url = new URL(baseUrl);
                int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT_MILLIS);
                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    socket.close();
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
