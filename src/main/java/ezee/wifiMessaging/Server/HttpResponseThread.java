/*
 * Serves one connection accepted by HttpServerThread. It reads a single string written with
 * writeUTF, cuts out the JSON object or array inside it, answers with a fixed HTTP-style 200 reply
 * and closes the socket. When text was found, it is posted as the obj of a Message to the
 * handler's queue.
 */
package ezee.wifiMessaging.Server;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import ezee.wifiMessaging.Entity.StudDetails;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Type;
import java.net.Socket;

public class HttpResponseThread extends Thread {
    Socket socket;
    String message;
    Activity mActivity;
    String data = null;
    Handler mHandler;
    String line;
    StringBuilder request;
    HttpResponseThread(Socket socket, String msg, Activity activity, Handler handler){
        this.socket = socket;
        message = msg;
        mActivity = activity;
        mHandler = handler;
    }

    @Override
    public void run() {
        request = new StringBuilder();
        try {
            // SendDataThread writes the message with writeUTF, so it is read back with readUTF.
            DataInputStream dataIn = new DataInputStream(socket.getInputStream());
            request.append(dataIn.readUTF());

            // Whichever of the first '{' and the first '[' comes earlier decides the shape. For
            // {"a":[1]} the '{' at 0 precedes the '[' at 5, so brackets is true; for [{"a":1}] the
            // '[' at 0 comes first, so brackets is false.
            int bracketIndex = request.indexOf("[");
            int bracesIndex = request.indexOf("{");
            boolean brackets;
            if(bracketIndex >= 0){
                if(bracesIndex <  bracketIndex && bracesIndex >= 0)
                    brackets = true;
                else
                    brackets = false;
            }else{
                brackets = true;
            }

            // The slice runs to the last closing brace or bracket so that nested values stay
            // whole; with neither '{' nor '[' present, data stays null and no message is sent.
            if(brackets && bracesIndex >= 0) {
                data = request.substring(bracesIndex,
                        request.lastIndexOf("}") + 1);
            }else if(!brackets){
                data = request.substring(bracketIndex,
                        request.lastIndexOf("]") + 1);
            }



            final Type mapReceivedType = new TypeToken<StudDetails>(){}.getType();

            // The reply is sent and the socket closed before the handler is notified, so the
            // client is not held open while the app reacts.
            PrintWriter response = new PrintWriter(socket.getOutputStream(),true);
            response.print("HTTP/1.0 200" + "\r\n");
            response.print("Content type: text/html\r\n");
            response.print("Content length: " + "200".length() + "\r\n");
            response.print("\r\n");
            response.print( "200" + "\r\n");
            Log.e("SERVER RESPONSE ", "200");
            response.flush();
            socket.close();
            Message msgObj = new Message();
            msgObj.obj = data;
            if (data != null)
                mHandler.sendMessage(msgObj);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here covers the IOException path; closing an already closed socket has
            // no effect.
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
