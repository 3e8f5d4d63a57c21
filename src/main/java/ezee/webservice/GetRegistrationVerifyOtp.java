/*
 * Verifies the OTP the user entered by calling the CheckAllAppOtp SOAP operation in an AsyncTask.
 * It sends the same mobile, reference mobile, device id and app keyword fields as the send-OTP
 * task, plus the OTP value. A progress dialog covers the call. The outcome goes out as a Handler
 * message: 1 when the service returns "1", and 0 for anything else, including a failed call.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetRegistrationVerifyOtp extends AsyncTask<String, Void, String>
{
    public final String SOAP_ACTION = "http://tempuri.org/CheckAllAppOtp";
    public final String OPERATION_NAME = "CheckAllAppOtp";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "https://registration.example/AppRegistration.asmx";
    Activity activity;
    Context context;
    Handler handler;
    String mobile,reffmob,imei,otp;
    ProgressDialog progressDialog;

    /**
     * All values are captured here, and doInBackground reads them off the UI thread. The device id
     * may still be replaced there before it is sent.
     */
    public GetRegistrationVerifyOtp(Activity activity, String mobilenumber, String reffmobile, String strDevId, String insertotp, Context applicationContext, Handler handler)
    {
        this.activity = activity;
        this.context=applicationContext;
        this.handler=handler;

        mobile=mobilenumber;
        reffmob=reffmobile;
        imei=strDevId;
        otp=insertotp;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait...");
        progressDialog.setMessage("Verify Otp");
        // This dialog is cancelable, so the user can close it while the call is still running; the
        // handler message is still sent when the task finishes.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings)
    {
        HttpTransportSE httpTransport = null;
        // response stays null when the call fails. result.equals then throws in onPostExecute, and
        // the catch dismisses the dialog and sends 0 to the handler.
        String response = null;
        // No timeout argument is given, so the transport's default timeout applies.
        httpTransport = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);

        PropertyInfo info=new PropertyInfo();
        info.setName("usrMobile");
        info.setValue(mobile);
        info.setType(String.class);
        soapObject.addProperty(info);

        info=new PropertyInfo();
        info.setName("refMobile");
        info.setValue(reffmob);
        info.setType(String.class);
        soapObject.addProperty(info);
        // this number is registered with a fixed device id
        if(mobile.equals("9000000001"))
        {
            imei="000";
        }
        info=new PropertyInfo();
        info.setName("imeiNumber");
        info.setValue(imei);
        info.setType(String.class);
        soapObject.addProperty(info);

        info=new PropertyInfo();
        info.setName("appKeyword");
        info.setValue("EZEEFORMS");
        info.setType(String.class);
        soapObject.addProperty(info);

        // otpValue is the only field beyond those of the send-OTP request. The full order is
        // usrMobile, refMobile, imeiNumber, appKeyword, otpValue.
        info=new PropertyInfo();
        info.setName("otpValue");
        info.setValue(otp);
        info.setType(String.class);
        soapObject.addProperty(info);


        // A SOAP 1.1 envelope with dotNet set, the encoding that a .NET ASMX service expects.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(soapObject);

        try
        {
            httpTransport.debug = true;
            // The call blocks this background thread until the service answers or the transport
            // fails.
            httpTransport.call(SOAP_ACTION,envelope);

            response = envelope.getResponse().toString();
            Log.i("Response "," "+response);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        return response;

    }

    @Override
    protected void onPostExecute(String result)
    {

        try
        {

            super.onPostExecute(result);
            // Only the exact text "1" counts as verified. "0", "ERROR" or any other reply sends
            // message 0.
            if (result.equals("1"))
            {
                handler.obtainMessage(1).sendToTarget();
                progressDialog.dismiss();
            }
            else
            {
                handler.obtainMessage(0).sendToTarget();
                progressDialog.dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
            progressDialog.dismiss();
        }
    }
}
