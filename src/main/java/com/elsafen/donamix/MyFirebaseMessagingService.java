/*
 * Subclasses FirebaseMessagingService without overrides, so it inherits all message handling.
 */
package com.elsafen.donamix;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService
        extends FirebaseMessagingService {
}
