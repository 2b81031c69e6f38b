/*
 * Help request form. The layout follows the stored language, and validation checks email, phone
 * and message in that order. submit_data posts the three values through ServerX and reads a JSON
 * status: on failure it shows a retry toast and stays, on success it returns to Dashboard.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.velsalix.powerx.Utility.ServerX;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.server_result_call;
import com.calvonex.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NeedHelp extends Activity {
    EditText number_tv , email_id;
    MediaController mediaControls;
    EditText editTextMessage;
    Button submit_bt;



    VideoView simpleVideoView,video_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only "english" gives needhelp; anything else, including no saved value, gives
        // needhelp_hi, so both layouts need the same view ids.
        if (SharePrefX.getString(NeedHelp.this,"lng","hindi").contentEquals("english")){
            setContentView(R.layout.needhelp);
        }else {
            setContentView(R.layout.needhelp_hi);
        }
        number_tv = findViewById(R.id.number_tv);
        email_id = findViewById(R.id.email_id);

        simpleVideoView = findViewById(R.id.simpleVideoView);
        submit_bt = findViewById(R.id.submit_bt);
        editTextMessage = findViewById(R.id.editTextMessage);




        submit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });


    }



    private void validation() {
        // Stops at the first empty field, so only one error shows per tap; fields are checked for
        // emptiness only, not for format.
        if (TextUtils.isEmpty(email_id.getText().toString())) {
            email_id.setError("enter email id");
        } else if (TextUtils.isEmpty(number_tv.getText().toString())) {
            number_tv.setError("enter Phone number");
        } else if (TextUtils.isEmpty(editTextMessage.getText().toString())) {
            editTextMessage.setError("enter You message ");
        } else {
            submit_data();
        }
    }

    private void submit_data() {
        ServerX serverX = new ServerX();
        Map<String, String> params = new HashMap<>();
        // The server receives the form under the keys number, email_id and message_box.
        params.put("number", number_tv.getText().toString());
        params.put("email_id", email_id.getText().toString());
        params.put("message_box", editTextMessage.getText().toString());

        String url = "https://api.service.example/Rishta_pakka/need_help.php";
        serverX.post(url, params,new server_result_call() {
            @Override
            public void on_susess(String response) {

                Log.e("ads123",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when status is missing, and a body that is
                    // not JSON throws too. Both end in the empty catch, so the screen stays as it
                    // is.
                    String status= jsonObject.getString("status");


                    // "0" shows Try Again and keeps the form; "1" opens Dashboard and closes this
                    // page; any other status does nothing.
                    if (status.contentEquals("0")){
                        Toast.makeText(NeedHelp.this,"Try Again",Toast.LENGTH_SHORT).show();
                    }else if (status.contentEquals("1")){
                        Intent intent = new Intent(NeedHelp.this, Dashboard.class);
                        Toast.makeText(NeedHelp.this,"submit successfully",Toast.LENGTH_SHORT).show();
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void on_failed(String error) {
                // Network failures are only logged under the tag ads123; the user sees no message.
                Log.e("ads123",error);
            }
        });
    }
}
