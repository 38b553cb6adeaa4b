// Stand-in for a Lottie internal (parses a value and scales it) that EncoderRegistry
// implements; only the member it overrides.
package parser;

import errors.ReadException;
import json.JsonInput;

public interface ScaledValueParser {

    Object parseFloatValue(JsonInput reader, float scale) throws ReadException;
}
