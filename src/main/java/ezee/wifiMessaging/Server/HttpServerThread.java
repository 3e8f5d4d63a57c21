/*
 * Runs one static listener thread on port 8888 that accepts connections in a loop and hands each
 * to a new HttpResponseThread. startServer stores the activity and handler in static fields that
 * the loop reads for every new connection. stopServer closes the listening socket to end the loop.
 */
package ezee.wifiMessaging.Server;

import android.app.Activity;
import android.os.Handler;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class HttpServerThread extends Thread {
    private static Activity mActivity;
    ServerSocket httpServerSocket;

    static final int HttpServerPORT = 8888;
    private static HttpServerThread httpServerThread;
    private static Handler mHandler;
    String mWelcomeMsg = "welcome";

    public HttpServerThread() {
    }

    public HttpServerThread(Activity activity) {
        mActivity = activity;
    }

    public static void startServer(Activity activity,Handler handler) {
        mActivity = activity;
        mHandler = handler;
        // The thread is created once and started only if it is not alive; a Thread object cannot
        // be started twice, which is why stopServer drops the reference.
        if (httpServerThread == null)
            httpServerThread = new HttpServerThread();

        if (!httpServerThread.isAlive()) {
            httpServerThread.start();
        }
    }

    @Override
    public void run() {
        try {
            httpServerSocket = new ServerSocket(HttpServerPORT);
            // accept blocks until a client connects; the loop exits only when it throws, for
            // example after stopServer closes the socket.
            while (true) {

                Socket client = httpServerSocket.accept();
                HttpResponseThread httpResponseThread = new HttpResponseThread(client, mWelcomeMsg, mActivity,mHandler);
                httpResponseThread.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (httpServerSocket != null) {
                try {
                    httpServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void stopServer() {
        if (httpServerThread != null && httpServerThread.isAlive()) {
            // interrupt alone does not wake a blocked accept; closing the socket below is what
            // makes accept throw and run finish.
            httpServerThread.interrupt();
            ServerSocket socket = httpServerThread.httpServerSocket;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            httpServerThread = null;
        }
    }
}
