/*
 * Inflates the start screen and launches CardActivity with an explicit, extra-free intent when its
 * next button is clicked; finish() is never called, so each click stacks a new CardActivity above
 * this screen.
 */
package com.ellelor.jiotv1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that CardActivity returns to; its one button opens CardActivity.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The id next is looked up in activity_start, not activity_second, so each layout must
        // define its own view with that id.
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, CardActivity.class));
            }
        });
    }
}
