/*
 * Defines the app's activity entirely through inherited Capacitor BridgeActivity behavior, adding
 * nothing.
 */
package ir.dorvoria.calculator;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
