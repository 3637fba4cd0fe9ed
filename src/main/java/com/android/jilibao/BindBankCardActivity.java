package com.android.jilibao;

import android.app.Activity;

public class BindBankCardActivity extends Activity {
}
