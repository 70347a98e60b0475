/*
 * Stand-in for Login with Amazon (the com.amazon.identity sign-in SDK, which no registry serves),
 * not the real SDK: it signs nobody in. Called members only.
 */
package com.amazon.identity.auth.device.workflow;

import android.app.Activity;

/** The SDK's sign-in screen; here it has nothing to show. */
public class WorkflowActivity extends Activity {
}
