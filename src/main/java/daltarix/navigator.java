/*
 * Holds a root link, a link to itself and nine station slots, both links defaulting to "#"; the
 * constructors fill at most the first two stations and leave the rest null.
 */
package daltarix;

public class navigator {
	String root ;
	String [] stations;
	String self;
	
	public navigator()
	{
		this.root = "#";
		this.self = "#";
		this.stations = new String[9]; 
	}
	
	public navigator(String Root, String Self)
	{
		this.root = Root;
		this.self = Self;
		this.stations = new String[9]; 
	}
	
	public navigator(String Root, String Self, String Station1)
	{
		this.root = Root;
		this.self = Self;
		this.stations = new String[9]; 
		this.stations[0] = Station1;
	}
	public navigator(String Root, String Self, String Station1, String Station2)
	{
		this.root = Root;
		this.self = Self;
		this.stations = new String[9]; 
		this.stations[0] = Station1;
		this.stations[1] = Station2;
	}
	
}
