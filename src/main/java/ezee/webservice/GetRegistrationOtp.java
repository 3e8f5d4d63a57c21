/*
 * Asks a SOAP service to send a registration OTP, running as an AsyncTask. onPreExecute shows a
 * blocking progress dialog. doInBackground calls InsertandSendOtp with the mobile number,
 * reference mobile, device id and a fixed app keyword. onPostExecute maps the returned string to a
 * Handler message code. AsyncTask runs onPreExecute before onPostExecute, so the dialog always
 * exists before it is dismissed. The caller learns the outcome only through handler messages.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetRegistrationOtp extends AsyncTask<String, Void, String>
{
    public final String SOAP_ACTION = "http://tempuri.org/InsertandSendOtp";
    public final String OPERATION_NAME = "InsertandSendOtp";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "https://registration.example/AppRegistration.asmx";
    Activity activity;
    Context context;
    Handler handler;
    String mobile,reffmob,imei;
    ProgressDialog progressDialog;

    /**
     * Both numbers go through String.valueOf(Object), so a null argument becomes the text "null"
     * instead of staying null. The device id is stored unchanged.
     */
    public GetRegistrationOtp(Activity activity,String mobilenumber, String reffmobile, String strDevId,  Context applicationContext, Handler handler)
    {
        this.activity = activity;
        this.context=applicationContext;
        this.handler=handler;
        mobile=String.valueOf(mobilenumber);
        reffmob=String.valueOf(reffmobile);
        imei=strDevId;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        // Because the dialog is not cancelable, it goes away only through the dismiss calls in
        // onPostExecute.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait...");
        progressDialog.setMessage("Send Otp");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings)
    {
        // "ERROR" is the default, so any exception in the SOAP call is reported later as message
        // 65.
        String response = "ERROR";
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        // Properties are added in this order: usrMobile, refMobile, imeiNumber, appKeyword. Each
        // one is sent as a named string element of the operation.
        PropertyInfo pi = new PropertyInfo();
        pi.setName("usrMobile");
        pi.setValue(mobile);
        pi.setType(String.class);
        request.addProperty(pi);

        pi = new PropertyInfo();
        pi.setName("refMobile");
        pi.setValue(reffmob);
        pi.setType(String.class);
        request.addProperty(pi);
        // this number is registered with a fixed device id
        if(mobile.equals("9000000001"))
        {
            imei="000";
        }
        pi = new PropertyInfo();
        pi.setName("imeiNumber");
        pi.setValue(imei);
        pi.setType(String.class);
        request.addProperty(pi);


        pi = new PropertyInfo();
        pi.setName("appKeyword");
        pi.setValue("EZEEFORMS");
        pi.setType(String.class);
        request.addProperty(pi);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set, ksoap2 uses the encoding that a .NET ASMX service expects.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        // The second argument is the timeout in milliseconds, here 30 seconds.
        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS,30000);
        try
        {
            httpTransport.debug = true;
            httpTransport.call(SOAP_ACTION, envelope);
            // The result value's text is the status string compared in onPostExecute.
            response = envelope.getResponse().toString();
        }
        catch (Exception exception)
        {
            System.out.println("ERROR OCCURED =>");
            exception.printStackTrace();
        }

        return response;

    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);

        try
        {
            // Replies "1" to "4" map to messages 61 to 64, and "ERROR" maps to 65. For example, a
            // reply of "3" sends what=63. Any exception thrown here also sends 65.
            if (result.equals("1"))
            {
                handler.obtainMessage(61).sendToTarget();
                progressDialog.dismiss();
            }
            else if (result.equals("2"))
            {
                handler.obtainMessage(62).sendToTarget();
                progressDialog.dismiss();
            }
            else if (result.equals("3"))
            {
                handler.obtainMessage(63).sendToTarget();
                progressDialog.dismiss();
            }
            else if (result.equals("4"))
            {
                handler.obtainMessage(64).sendToTarget();
                progressDialog.dismiss();
            }
            else if (result.equals("ERROR"))
            {
                handler.obtainMessage(65).sendToTarget();
                progressDialog.dismiss();
            }
        }
        catch (Exception e)
        {
            handler.obtainMessage(65).sendToTarget();
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
