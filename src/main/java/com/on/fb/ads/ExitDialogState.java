package com.on.fb.ads;

public final class ExitDialogState {
}
