/*
 * Asks the user to confirm a subscription plan and records the choice in their user_details row.
 * onCreate calls update_plane, which looks up user_details by the stored "id" and, once the lookup
 * succeeds, shows a YES/NO dialog. YES writes the "plan" and "key" extras into plane_name and
 * plane_key for that id and opens Dashboard after the update succeeds; NO opens Dashboard straight
 * away.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.LoginResultCall;
import com.calvonex.other.api.ProductListCall;

import java.util.List;

public class Teke_Plan extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teke_plan);

        update_plane();
    }

    private void update_plane() {
        // Falls back to "0" when no id is stored; the same id is used for both the lookup and the
        // later update.
        String id = SharePrefX.getString(Teke_Plan.this, "id", "0");

        Api.filer_data("user_details", "id", id, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // The dialog appears on any successful lookup, whatever the returned list holds,
                // including an empty one.
                AlertDialog.Builder builder = new AlertDialog.Builder(Teke_Plan.this);
                builder.setTitle("Subscription");
                builder.setMessage("Do you Want to apply For This Subscription Plan ");

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Teke_Plan.this, Dashboard.class);
                        startActivity(i);
                    }
                });
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Read only when YES is tapped, so the launching intent must carry extras
                        // with "plan" and "key" by then.
                        String plan = getIntent().getExtras().getString("plan");
                        String key = getIntent().getExtras().getString("key");


                        // Updates two columns of the same row in one call; on failure nothing
                        // happens, and the user stays on this screen with the dialog closed.
                        Api.singal_update_2(Teke_Plan.this, "user_details", "plane_name", plan, "plane_key", key, id, new LoginResultCall() {


                            @Override
                            public void on_susess() {
                                Intent i = new Intent(Teke_Plan.this, Dashboard.class);
                                startActivity(i);
                            }

                            @Override
                            public void on_failed(String Error) {

                            }
                        });

                    }
                });
                builder.create().show();
            }


            @Override
            public void Failed(String Error) {
                // A failed lookup only logs, so no dialog is shown and the screen stays as it is.
                Log.e("werty", Error);
            }
        });
    }

    /**
     * Writes "2" into subscription_ststus for the stored user id and, after a successful write,
     * shows a dialog whose OK button opens Dashboard.
     */
    private void set_data() {
        Api.singal_update_1(Teke_Plan.this, "user_details", "subscription_ststus", "2", SharePrefX.getString(Teke_Plan.this, "id", "0"), new LoginResultCall() {
            @Override
            public void on_susess() {


                if ("1" == "1") {
                    android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(Teke_Plan.this);
                    b.setTitle("You're not subscribed user");
                    b.setMessage("Take a subscription");
                    b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Teke_Plan.this, Dashboard.class);
                            startActivity(i);
                            dialog.dismiss();
                        }
                    });
                    b.create().show();
                }
                else {
                    Toast.makeText(Teke_Plan.this, "You're subscribed user", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String Error) {

            }
        });


    }




}
