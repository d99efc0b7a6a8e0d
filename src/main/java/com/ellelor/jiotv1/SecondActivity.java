/*
 * Inflates the second screen and sends its next button's clicks to StartActivity through an
 * explicit intent that carries no extras; finish() is never called, so this screen stays under
 * StartActivity on the back stack.
 */
package com.ellelor.jiotv1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by FirstActivity's sign-in and sign-up buttons; its one button opens StartActivity.
 */
public class SecondActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // findViewById gives null when activity_second has no view with id next, and the listener
        // call below would then throw, so the layout and this id must stay in step.
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SecondActivity.this, StartActivity.class));
            }
        });
    }
}
