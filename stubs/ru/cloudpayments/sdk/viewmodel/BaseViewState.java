// Stand-in for the host payment SDK's base view state.
package ru.cloudpayments.sdk.viewmodel;

public class BaseViewState {
}
