/*
 * Picks the one-time code out of a verification SMS delivered by Play services' SMS Retriever. The
 * constructor registers a broadcast receiver first and then starts the retriever, so the receiver
 * is in place before any result can arrive. handle turns a successful broadcast into
 * onOtpRetrieved with the digits, and a timeout into onOtpTimeout. The activity stays registered
 * until unregister is called.
 */
package com.calvonex.other;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the OTP from the verification SMS through Play services' SMS Retriever. Starting it
 * registers a receiver for SMS_RETRIEVED_ACTION (sent with SmsRetriever.SEND_PERMISSION);
 * unregister() takes it off again.
 */
public class OtpRetriever {

    private static final String TAG = "OtpRetriever";
    /** The OTP: the first run of 4 to 8 digits in the message. */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    /**
     * Callbacks run from the receiver's onReceive. onOtpTimeout only logs unless an implementation
     * overrides it.
     */
    public interface OtpRetrieverListener {
        void onOtpRetrieved(String otp);

        default void onOtpTimeout() {
            Log.e(TAG, "SMS Retriever timed out");
        }
    }

    private final Context context;
    private final OtpRetrieverListener listener;
    private BroadcastReceiver receiver;

    public OtpRetriever(Activity activity, OtpRetrieverListener listener) {
        this.context = activity;
        this.listener = listener;
        register();
        start();
    }

    /**
     * Takes the receiver off; calling it again does nothing.
     */
    public void unregister() {
        if (receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    private void start() {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        // A start failure is only logged; the listener hears nothing in that case.
        client.startSmsRetriever()
                .addOnFailureListener(e -> Log.e(TAG, "SMS Retriever failed to start", e));
    }

    private void register() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handle(intent);
            }
        };
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The broadcast comes from Play services, another app.
            context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            // Requiring SEND_PERMISSION limits the broadcasts received to senders that hold the
            // permission.
            context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    private void handle(Intent intent) {
        Bundle extras = intent.getExtras();
        // A broadcast with no extras or no status is ignored.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // Example: "Your code is 482913." yields "482913". "123" is too short, and an 11-digit
            // run never matches, because of the digit lookarounds.
            Matcher otp = OTP.matcher(message == null ? "" : message);
            if (otp.find()) {
                listener.onOtpRetrieved(otp.group());
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            listener.onOtpTimeout();
        }
    }
}
