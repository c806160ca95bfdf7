// Stand-in for ProtocolLib.
package com.comphenix.protocol.reflect;

public class StructureModifier<T> {
	private final Object[] values;
	public StructureModifier(int size) { values = new Object[size]; }
	public T read(int index) { return (T) values[index]; }
	public StructureModifier<T> write(int index, T value) { values[index] = value; return this; }
}
