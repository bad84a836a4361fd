package com.onesignal.common.modeling;

/**
 * Stand-in for the push SDK's model change details.
 */
public class ModelChangedArgs {
}
