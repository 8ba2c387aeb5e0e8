/*
 * An Activity whose only added work is to store itself in Utils.activity on creation, so static
 * code can reach a live Activity.
 */
package com.seltevio.games.puzzle0404;

import android.app.Activity;
import android.os.Bundle;

import com.jalvanix.utils.Utils;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.activity = this;
    }
}
