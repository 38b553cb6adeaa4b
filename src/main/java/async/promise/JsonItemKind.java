/*
 * INT gives kind 1, as IntParam uses, and JSON_OBJ gives 6, as MapValue uses.
 */
package async.promise;

/**
 * The kinds of JSON item; a ParamValue keeps its kind as ordinal + 1.
 */
public enum JsonItemKind {
    INT,
    FLOAT,
    STRING,
    BOOL,
    NULL,
    JSON_OBJ,
    JSON_ARR
}
