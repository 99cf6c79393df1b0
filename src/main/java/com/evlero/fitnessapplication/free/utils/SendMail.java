/*
 * Sends a report email with a preset body to a fixed address off the main thread, then shows a
 * toast with the outcome. Call setBody before execute, and pass the Context used for the toast.
 * doInBackground stores success or the error text in fields that onPostExecute reads afterwards.
 */
package com.evlero.fitnessapplication.free.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

public class SendMail extends AsyncTask<Context,Void,Void> {
    boolean isOK = false;
    Context context = null;
    String error = "Email was not sent.";
    String body;

    @Override
    protected Void doInBackground(Context... ctx) {
        // Only the first Context is used, and executing with no argument throws here.
        context = ctx[0];
        Mail m = new Mail("app.sender@mail.example", "PASSWORD_PLACEHOLDER");
        String[] toArr = { "app.reports@mail.example" };

        m.setTo(toArr);
        m.setFrom("app.sender@mail.example");
        m.setSubject("FITNESS");
        m.setBody(body);

        try {
            if(m.send()) {
                isOK = true;
            } else {
                isOK = false;
            }
        } catch(Exception e) {
            // A false return from send keeps the default message; only an exception replaces it.
            error = "ERROR - "+e.getMessage();
            Log.e("MailApp", "Could not report, error.", e);
            isOK=false;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if(isOK) {
            Toast.makeText(context, "Reported successfully.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(result);
    }

    public SendMail(){}

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
