package com.android.jilibao;

import android.app.Activity;

public class PatternLoginActivity extends Activity {
}
