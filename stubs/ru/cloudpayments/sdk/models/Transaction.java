// Stand-in for the host SDK's transaction model (the app that held this SDK; not to be had here).
package ru.cloudpayments.sdk.models;

public final class Transaction {
}
