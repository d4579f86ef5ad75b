package app.crypto.bitslice;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

/**
 * Runs round functions over one new CipherState. The starting words are read from standard input,
 * one name=hex a line, and words not named stay 0. Each argument names a round, which is built
 * over that same state and run once through RoundFunction.apply, in the order given. Every word
 * is then printed as name=hex, in CipherState's field order.
 */
final class Example {

    public static void main(String[] args) throws Exception {
        CipherState state = new CipherState();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                String[] word = line.trim().split("=", 2);
                CipherState.class.getDeclaredField(word[0])
                        .setLong(state, Long.parseUnsignedLong(word[1], 16));
            }
        }
        for (String name : args) {
            RoundFunction round = switch (name) {
                case "BitsliceRound" -> new BitsliceRound(state);
                case "BitsliceRound2" -> new BitsliceRound2(state);
                case "BitsliceSbox" -> new BitsliceSbox(state);
                case "BitsliceSboxRound" -> new BitsliceSboxRound(state);
                case "StateRound" -> new StateRound(state);
                default -> throw new IllegalArgumentException("unknown round: " + name);
            };
            round.apply(null, null);
        }
        for (Field field : CipherState.class.getDeclaredFields()) {
            System.out.println(field.getName() + "=" + Long.toHexString(field.getLong(state)));
        }
    }
}
