// Stand-in for the Amazon Pay SDK error.
package com.amazon.pwain.sdk;

public class PWAINException extends Exception {
}
