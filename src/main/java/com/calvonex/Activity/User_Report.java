/*
 * Collects a name and a message, checks that both have text, then shows a confirmation toast and
 * returns to Dashboard. The submit card only starts validation, and submit_data runs only when
 * both checks pass, so an empty field ends at a prompt toast and the screen stays open.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.calvonex.R;

public class User_Report extends Activity {
    EditText user_name, message;
    CardView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_report);
        message = findViewById(R.id.message);
        user_name = findViewById(R.id.user_name);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
    }

    /**
     * The name is checked first, so with both fields empty only the name prompt shows.
     * TextUtils.isEmpty tests for zero length, so a field holding only spaces passes.
     */
    private void validation() {
        if (TextUtils.isEmpty(user_name.getText().toString())) {
            Toast.makeText(User_Report.this, "Enter Your Name", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(message.getText().toString())) {
            Toast.makeText(User_Report.this, "Enter Your Message", Toast.LENGTH_SHORT).show();
        } else {
            submit_data();
        }
    }

    /**
     * Reads neither field. It shows the toast, opens Dashboard and calls finish, so Back does not
     * return to the filled form.
     */
    private void submit_data() {
        Intent intent = new Intent(User_Report.this, Dashboard.class);
        Toast.makeText(User_Report.this, "Your Message add successfully", Toast.LENGTH_SHORT).show();
        startActivity(intent);
        finish();
    }
}
